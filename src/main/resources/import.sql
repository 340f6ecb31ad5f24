INSERT INTO GreetingEntity (id, greeting) VALUES (1, 'Hello'), (2, 'Bonjour');
